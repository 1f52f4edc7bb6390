/*
 * Binds the group-join sheet's views to a GroupJoinVM. setVariable swaps the model, moves one
 * shared callback from the old model and its loading flag to the new one, and wires the join
 * click. Any change in either then reruns bind(), which works out the name, loader, Join's enabled
 * state and the error line from the current model.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.viewmodels.GroupJoinVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of the group-join sheet (layout_group_join): the group's name, its first members, the loader and Join. */
public class LayoutGroupJoinBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 25;

    /** The close mark. */
    public final View $values;
    /** The members' list. */
    public final RecyclerView valueOf;
    private final TextView name;
    private final ProgressBar progress;
    private final TextView error;
    private final View join;
    private GroupJoinVM pageVM;

    /**
     * One callback serves both the model and its isLoading observable, so any property change
     * redraws every view.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public LayoutGroupJoinBinding(DataBindingComponent component, View root) {
        super(component, root);
        $values = root.findViewById(R.id.iv_group_join_close);
        valueOf = root.findViewById(R.id.rv_group_join_members);
        name = root.findViewById(R.id.tv_group_join_name);
        progress = root.findViewById(R.id.pb_group_join);
        error = root.findViewById(R.id.tv_group_join_error);
        join = root.findViewById(R.id.btn_group_join);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, telling the caller it was not handled here.
        if (variableId != PAGE_VM) {
            return false;
        }
        // The callback is taken off the old model first; otherwise the old model would keep
        // redrawing this binding.
        if (pageVM != null) {
            pageVM.isLoading().removeOnPropertyChangedCallback(callback);
            pageVM.removeOnPropertyChangedCallback(callback);
        }
        pageVM = (GroupJoinVM) value;
        if (pageVM != null) {
            GroupJoinVM model = pageVM;
            model.isLoading().addOnPropertyChangedCallback(callback);
            model.addOnPropertyChangedCallback(callback);
            // The click calls the model captured here, the one set by this call.
            join.setOnClickListener(v -> model.getJoinClick().invoke());
        } else {
            join.setOnClickListener(null);
        }
        bind();
        return true;
    }

    private void bind() {
        IChatChannel channel = pageVM == null ? null : pageVM.getChatChannel();
        name.setText(channel == null ? null : channel.getChannelName());
        // With no model, the sheet reads as not loading, so the loader is gone.
        boolean loading = pageVM != null && pageVM.isLoading().get();
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Join is enabled only when a channel is known and nothing loads; a channel with isLoading
        // true shows the loader and disables Join.
        join.setEnabled(channel != null && !loading);
        String message = pageVM == null ? null : pageVM.getErrorMessage();
        error.setText(message);
        // Only a null message hides the error line; an empty string keeps it visible.
        error.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }
}
