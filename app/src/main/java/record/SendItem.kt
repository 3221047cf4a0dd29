package record

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** One sent file; isSelected is the list's tick in edit mode and is not stored. */
@Entity(tableName = "send_item")
class SendItem(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var fileName: String = "",
    var filePath: String = "",
    var fileSize: Long = 0,
    var time: Long = 0,
    var deviceName: String = ""
) {
    /**
     * Room builds rows through the constructor, so every item read back starts unticked.
     */
    @Ignore
    var isSelected: Boolean = false
}
