package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.dream11.social.contactsync.db.ContactDbDTO

/** The contact sync's store (ContactDatabase): the sync writes the phone's contacts, the contact lists read them. */
@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contacts: List<ContactDbDTO>)

    @Query("SELECT * FROM contacts")
    fun getAllContacts(): List<ContactDbDTO>
}
