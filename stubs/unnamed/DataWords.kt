// Stand-in for androidx.collection's scatter set view whose iterator walks the backing table.
package unnamed

class DataWords(@JvmField val table: ScatterTable)
