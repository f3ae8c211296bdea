// Stand-in for an activity-result contract's synchronous result.
package unnamed

interface ImmediateResult
