/*
 * Tests the add-participants screen inside the chat activity against a local backend seeded with a
 * user, a followers page and a canned add-contacts result. The first test opens the friends tab
 * for channel group-1 and shows that Continue with nobody picked sends nothing. Picking one
 * follower updates the count subtitle, and Continue then sends that follower's id under the
 * channel URL. The second test seeds the contact store off the main thread and shows the
 * not-synced state and the permission dialog without READ_CONTACTS. After the grant, it expects
 * only the contact with an app user and the contact's name on the matching follower. The third
 * test checks the dialog's positive button text.
 */
package com.app.dream11.chat.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.app.dream11.chat.ChatActivity
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.social.contactsync.db.ContactDatabase
import com.app.dream11.social.contactsync.db.ContactDbDTO
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.DeviceProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTestRunner
import java.util.concurrent.Executors

/**
 * Adding people to a group (AddParticipantsLandingFragment, in the chat screen, for the group's channel): the friends
 * tab lists the user's followers from the backend; Continue with no one picked is refused and sends nothing; with a
 * friend picked, the people picked are added to the group on the backend. The contacts tab shows first and again
 * when tapped after the friends tab; without the contacts permission it says no contacts are synced, and Find contacts
 * asks for the permission; once granted, it lists the synced contacts on the app from the contact sync's store, one
 * can be picked, and the friends tab names a follower who is a synced contact by the contact's name.
 */
@RunWith(AppTestRunner::class)
class AddParticipantsTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        // Only the backend URL is cleared, because these tests set no chat app id.
        System.clearProperty("app.backend.url")
    }

    /**
     * Runs every task already queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains the main looper between polls so posted updates land; after 10 s it fails with the
     * name of what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Holds backend.data's monitor while reading, so the read cannot interleave with any writer
     * that locks the same object.
     */
    private fun added(): JSONObject = synchronized(backend.data) { backend.data.getJSONObject("addContactsGroup") }

    /**
     * Builds one follower edge with the typename the response shape expects; id is the value later
     * sent in userIds, and teamName is the row title.
     */
    private fun follower(id: Int, teamName: String) = JSONObject().put("__typename", "Opponent").put("id", id)
        .put("userType", JSONObject.NULL).put("officialTick", JSONArray()).put("userGuid", "guid-$id")
        .put("teamName", teamName).put("referralCode", JSONObject.NULL).put("profilePic", JSONArray())
        .put("artwork", JSONArray()).put("loyaltyLevel", 4).put("skillScoreTotal", JSONObject.NULL)
        .put("myConnectionStatus", "BOTH")

    @Test
    fun aFriendPickedIsAddedToTheGroupAndContinueWithNoOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().putInt("user_id", 101)
        // A followersCount of 2 matches the two edges seeded below.
        backend.data.put("user", JSONObject().put("__typename", "User").put("teamName", "Me11")
            .put("followersCount", JSONObject().put("__typename", "Count").put("count", 2.0)))
        // A nextPage of null leaves these two edges as the whole followers list.
        backend.data.put("followers", JSONObject().put("__typename", "PaginatedUsers")
            .put("edges", JSONArray().put(follower(202, "Rahul XI")).put(follower(303, "Priya XI")))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))
        // Has no channelUrl yet; the key's appearance is what shows that the add request was made.
        backend.data.put("addContactsGroup", JSONObject().put("__typename", "AddContactsToGroupResult").put("message", "Added"))

        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            val page = AddParticipantsLandingFragment().apply {
                // The channel URL given here is what the add request must carry; isAddContacts is
                // set to true.
                flowState = AddParticipantsFlowState(channelUrl = "group-1", isAddContacts = true)
            }
            activity.fragmentHelper.showFragment(page, "add")
            idle()
            val root = page.requireView()
            // The contacts tab shows first, so the friends tab has to be opened explicitly.
            root.findViewById<View>(R.id.tab_friends).performClick()
            val friends = root.findViewById<RecyclerView>(R.id.rvFriendsList)
            // Waits on the adapter's count rather than on child views, because the rows are not
            // laid out yet.
            await("the followers") { (friends.adapter?.itemCount ?: 0) >= 2 }
            // The measure and layout at 1080×1920 make the RecyclerView bind a view holder for
            // position 0.
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            friends.layout(0, 0, 1080, 1920)
            // Position 0 holds the first seeded edge, follower 202.
            val first = friends.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Rahul XI", first.findViewById<TextView>(R.id.tv_friend_title).text.toString())

            // no one picked: refused, nothing is sent
            root.findViewById<View>(R.id.btn_continue).performClick()
            idle()
            // No request was sent, so the canned result still lacks channelUrl.
            assertFalse(added().has("channelUrl"))

            // a friend picked: the count shows, and Add sends the people picked for the group
            first.performClick()
            // After one pick the subtitle formats chat_number_of_participants with 1 and 100.
            idle()
            assertEquals(app.getString(R.string.chat_number_of_participants, 1, 100),
                root.findViewById<TextView>(R.id.txt_subtitle).text.toString())
            root.findViewById<View>(R.id.btn_continue).performClick()
            // Sending is asynchronous, so the test polls until the backend has recorded the
            // request.
            await("the people added") { added().has("channelUrl") }
            assertEquals("group-1", added().getString("channelUrl"))
            // Only the one follower picked is sent: [202].
            assertEquals(listOf(202), added().getJSONArray("userIds").let { ids -> (0 until ids.length()).map { ids.getInt(it) } })
        }
    }

    /**
     * Builds a contact store row; the second contact is seeded with user id 0 and no team name and
     * is expected not to be listed.
     */
    private fun contact(phoneNumber: String, name: String, userId: Int, teamName: String?) = ContactDbDTO(contactName = name,
        phoneNumber = phoneNumber, profilePic = null, dream11UserId = userId, dream11UserGuid = null, dream11LoyaltyLevel = null,
        dream11UserTeamName = teamName, dream11UserName = null, dream11ProfilePic = null, isFollowing = false,
        socialConnectionStatus = "FOLLOW")

    @Test
    fun theContactsTabAsksForThePermissionThenListsTheSyncedContactsOnTheAppToPick() {
        val app = RuntimeEnvironment.getApplication()
        // the contact sync's store, filled as the sync fills it (off the main thread): one contact on the app, one not
        Executors.newSingleThreadExecutor().submit {
            ContactDatabase.getInstance().contactDao().insertAll(listOf(contact("+919800000001", "Anil Kumar", 404, "Anil XI"),
                contact("+919800000002", "Plumber", 0, null)))
        }.get()
        DeviceProvider.get(app).getStorage().putInt("user_id", 101)
        backend.data.put("user", JSONObject().put("__typename", "User").put("teamName", "Me11")
            .put("followersCount", JSONObject().put("__typename", "Count").put("count", 2.0)))
        // Follower 404 has the same user id as the contact, so the friends tab is expected to show
        // the contact's name for it.
        backend.data.put("followers", JSONObject().put("__typename", "PaginatedUsers")
            .put("edges", JSONArray().put(follower(404, "Anil XI")).put(follower(303, "Priya XI")))
            .put("pageInfo", JSONObject().put("__typename", "PageInfo").put("nextPage", JSONObject.NULL)))
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val activity = controller.get()
            // A default flow state, with no channel given.
            val page = AddParticipantsLandingFragment().apply { flowState = AddParticipantsFlowState() }
            activity.fragmentHelper.showFragment(page, "add")
            idle()
            val root = page.requireView()
            // the contacts tab shows first, and again after the friends tab
            assertTrue(page.childFragmentManager.findFragmentById(R.id.fragment_content) is Dream11ContactsListFragment)
            root.findViewById<View>(R.id.tab_friends).performClick()
            idle()
            root.findViewById<View>(R.id.tab_contacts).performClick()
            idle()
            assertTrue(page.childFragmentManager.findFragmentById(R.id.fragment_content) is Dream11ContactsListFragment)
            // Robolectric starts with READ_CONTACTS not granted, so the tab shows the not-synced
            // message.
            assertEquals(app.getString(R.string.please_add_phonebook_contacts_to_chat_room),
                root.findViewById<TextView>(R.id.tv_contacts_not_synced).text.toString())
            assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_contacts_not_synced).visibility)

            // Without the permission, Find contacts opens a dialog instead of reading contacts.
            root.findViewById<View>(R.id.btn_find_contacts).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.contact_permission_denied_dialog_message),
                dialog.findViewById<TextView>(android.R.id.message).text.toString())
            dialog.dismiss()

            // the permission granted: the contact on the app is listed, and a tap picks them
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
            // A fresh fragment is shown after the grant, rather than reusing page, so the contacts
            // tab is built with the permission already in place.
            val synced = AddParticipantsLandingFragment().apply { flowState = AddParticipantsFlowState() }
            activity.fragmentHelper.showFragment(synced, "add-synced")
            idle()
            val syncedRoot = synced.requireView()
            val list = syncedRoot.findViewById<RecyclerView>(R.id.rvContactList)
            // Keeps only the children that have a contact name view, so any other kind of child in
            // the list is skipped.
            fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_contact_name) != null }
            // Lays out on every poll because the rows appear only after a layout pass that follows
            // the database read.
            await("the synced contacts") {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 1920)
                rows().isNotEmpty()
            }
            // Only the contact with user id 404 is listed, paired with its team name.
            assertEquals(listOf("Anil Kumar" to "Anil XI"), rows().map {
                it.findViewById<TextView>(R.id.tv_contact_name).text.toString() to it.findViewById<TextView>(R.id.tv_contact_team).text.toString()
            })
            assertEquals(View.GONE, syncedRoot.findViewById<View>(R.id.ll_contacts_not_synced).visibility)
            // single() also fails unless exactly one contact row is shown.
            rows().single().performClick()
            idle()
            // Picking the contact updates the subtitle in the same way as picking a friend: 1 of
            // 100.
            assertEquals(app.getString(R.string.chat_number_of_participants, 1, 100),
                syncedRoot.findViewById<TextView>(R.id.txt_subtitle).text.toString())

            // on the friends tab, a follower who is a synced contact goes by the contact's name, their team name below
            syncedRoot.findViewById<View>(R.id.tab_friends).performClick()
            // The friends list lives in the same root view as the contacts list, under the newly
            // shown fragment.
            val friends = syncedRoot.findViewById<RecyclerView>(R.id.rvFriendsList)
            // Waits on the adapter's count because the followers arrive asynchronously.
            await("the followers") { (friends.adapter?.itemCount ?: 0) >= 2 }
            friends.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            friends.layout(0, 0, 1080, 1920)
            // Position 0 is follower 404, the one who is also a synced contact.
            val friend = friends.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Anil Kumar", friend.findViewById<TextView>(R.id.tv_friend_title).text.toString())
            // The team name moves to the subtitle when the contact's name is used as the title.
            assertEquals("Anil XI", friend.findViewById<TextView>(R.id.tv_friend_subtitle).text.toString())
        }
    }

    @Test
    fun theContactsPermissionDialogsSettingsButtonSaysItOpensSettings() {
        val app = RuntimeEnvironment.getApplication()
        DeviceProvider.get(app).getStorage().putInt("user_id", 101)
        // A zero followers count; no followers page is seeded for this test.
        backend.data.put("user", JSONObject().put("__typename", "User").put("teamName", "Me11")
            .put("followersCount", JSONObject().put("__typename", "Count").put("count", 0.0)))
        Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().use { controller ->
            val page = AddParticipantsLandingFragment().apply { flowState = AddParticipantsFlowState() }
            controller.get().fragmentHelper.showFragment(page, "add")
            idle()
            // With the permission denied, this opens the permission dialog.
            page.requireView().findViewById<View>(R.id.btn_find_contacts).performClick()
            idle()
            // Cast to AlertDialog so the test can read its positive button.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.open_settings), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        }
    }
}
