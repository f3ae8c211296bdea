// Stand-in for the input options a legacy text field hands to its input session.
package unnamed

interface ImeOptions
