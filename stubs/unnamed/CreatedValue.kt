// Stand-in for the value type that a ValueFactory creates.
package unnamed

interface CreatedValue
