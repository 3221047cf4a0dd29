/*
 * Room DAO for the send and receive history tables. Inserts return the new row id, lists come
 * newest first with the higher id breaking time ties, and deletes match rows by primary key.
 */
package record

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecordDao {
    @Insert
    fun insertSend(item: SendItem): Long

    @Insert
    fun insertReceive(item: ReceiveItem): Long

    @Query("SELECT * FROM send_item ORDER BY time DESC, id DESC")
    fun allSend(): List<SendItem>

    @Query("SELECT * FROM receive_item ORDER BY time DESC, id DESC")
    fun allReceive(): List<ReceiveItem>

    @Delete
    fun deleteSend(items: List<SendItem>)

    @Delete
    fun deleteReceive(items: List<ReceiveItem>)
}
