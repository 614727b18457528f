/*
 * Holds one bill entry with an id and four string fields that default to "None", exposed only
 * through toMap, equality and toString. toMap leaves out id, so two bills with different ids can
 * produce equal maps. hashCode mixes a subset of the fields equals compares, so bills that are
 * equal always hash alike.
 */
package top.melvenia.project_aa.event

class BillData(
    private var id: Long = 0,
    private var title: String = "None",
    private var type: String = "None",
    private var amount: String = "None",
    private var time: String = "None",
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "title" to this.title,
            "type" to this.type,
            "amount" to this.amount,
            "time" to this.time
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass lets a null or non-BillData argument return false before the cast
        // below.
        if (javaClass != other?.javaClass) return false
        other as BillData
        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        return time == other.time
    }

    // type is not part of the hash
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of the fields changes the result.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillData(id=$id, title='$title', type='$type', amount='$amount', time='$time')"
    }
}
