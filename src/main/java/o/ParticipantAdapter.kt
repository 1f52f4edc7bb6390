package o

import com.app.dream11.chat.models.AddParticipantModel
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/** The group form's grid of the people picked: each in the cell that the form's item binding gives. */
class ParticipantAdapter : BindingRecyclerViewAdapter<AddParticipantModel>() {
    var items: List<AddParticipantModel> = emptyList()
        @JvmName("assignItems") set(value) {
            field = value
            setItems(value)
        }
}
