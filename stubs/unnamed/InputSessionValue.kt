// Stand-in for the value a legacy text field hands to its input session.
package unnamed

interface InputSessionValue
