// Stand-in for the library's layout target whose offsets DeviceProofProvider.setOffsets receives.
package unnamed

interface LayoutTarget
