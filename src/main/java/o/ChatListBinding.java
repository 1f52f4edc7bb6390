/*
 * Binds the chat list screen's views to a ChatListVM by hand. The constructor looks up the list,
 * the loader, the error view and the new-chat button. setVariable swaps the page model, moving one
 * shared refresh callback from the old model's four observables to the new one's, and wires the
 * pagination listener and click handlers. Any change to those observables reruns show, which
 * copies all four values onto the views at once.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.chat.chatlist.ChatListVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of fragment_chat_list: the list (paged while the page model says so, asking its pagination listener for
 * the next page), the loader, the error with its retry, and the new-chat button.
 */
public class ChatListBinding extends HandWrittenBinding {
    /** The binding variable of the page model. */
    public static final int PAGE_VM = 5;

    public final PaginationRecyclerView recyclerView;
    private final View loader;
    private final View error;
    private final View fab;
    private ChatListVM vm;
    /**
     * A single instance, so the exact object added in setVariable can be removed again when the
     * model is replaced.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    public ChatListBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recycler_view);
        loader = root.findViewById(R.id.chat_list_loader);
        error = root.findViewById(R.id.chat_list_error);
        fab = root.findViewById(R.id.chat_list_fab);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, which reports it as not handled by this binding.
        if (variableId != PAGE_VM) {
            return false;
        }
        // Detaching from the old model first keeps its later changes from redrawing views that now
        // follow the new one.
        if (vm != null) {
            vm.isPaginationEnabled().removeOnPropertyChangedCallback(refresh);
            vm.isLoadingStateToBeShown().removeOnPropertyChangedCallback(refresh);
            vm.isErrorStateToBeShown().removeOnPropertyChangedCallback(refresh);
            vm.isAddGroupButtonToBeShown().removeOnPropertyChangedCallback(refresh);
        }
        vm = (ChatListVM) value;
        if (vm != null) {
            vm.isPaginationEnabled().addOnPropertyChangedCallback(refresh);
            vm.isLoadingStateToBeShown().addOnPropertyChangedCallback(refresh);
            vm.isErrorStateToBeShown().addOnPropertyChangedCallback(refresh);
            vm.isAddGroupButtonToBeShown().addOnPropertyChangedCallback(refresh);
            recyclerView.setPaginationRecyclerViewListener(vm.getPaginationListener());
            // These lambdas read the vm field at click time, so they act on whichever model is
            // current then.
            error.setOnClickListener(v -> vm.onRetryClick());
            fab.setOnClickListener(v -> vm.getChatListFABClicked().invoke());
            // The callbacks fire only on later changes, so the views are drawn once here for the
            // new model's present values.
            show();
        }
        return true;
    }

    private void show() {
        recyclerView.setPaginationEnabled(vm.isPaginationEnabled().get());
        // Boolean.TRUE.equals treats a null value as false, so an unset flag hides the view with
        // GONE, taking no space.
        loader.setVisibility(Boolean.TRUE.equals(vm.isLoadingStateToBeShown().get()) ? View.VISIBLE : View.GONE);
        error.setVisibility(Boolean.TRUE.equals(vm.isErrorStateToBeShown().get()) ? View.VISIBLE : View.GONE);
        fab.setVisibility(Boolean.TRUE.equals(vm.isAddGroupButtonToBeShown().get()) ? View.VISIBLE : View.GONE);
    }
}
