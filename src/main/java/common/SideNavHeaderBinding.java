/*
 * Keeps the drawer header's views in step with a side-nav page model by hand, not through the
 * data-binding steps at the end, which do nothing. setSideNavVm moves one shared callback from the
 * old model's eight fields to the new model's and then binds at once; after that, a change to any
 * of those fields rebinds the whole header. Every bind reads each value from the model afresh.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.model.SideNavVm;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * Binding of side_nav_header (the side drawer's header): the user's team name, picture, loyalty level, skill score
 * and awards from the drawer's page model, each shown while the model says it is visible.
 */
public class SideNavHeaderBinding extends ViewDataBinding {
    public final ImageView profilePic;
    public final TextView teamName;
    public final TextView level;
    public final TextView skillScore;
    public final TextView badges;
    private SideNavVm sideNavVm;

    /**
     * One callback serves all eight fields, so any change redraws every view, not just the one
     * that changed.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindModel();
        }
    };

    public SideNavHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        profilePic = root.findViewById(R.id.my_team_view);
        teamName = root.findViewById(R.id.sn_team_name);
        level = root.findViewById(R.id.sn_level);
        skillScore = root.findViewById(R.id.sn_skill_score);
        badges = root.findViewById(R.id.sn_badges);
    }

    private ObservableField<?>[] fields(SideNavVm vm) {
        return new ObservableField<?>[]{vm.getName(), vm.getUrl(), vm.getLevel(), vm.isLevelVisible(),
                vm.getSkillScore(), vm.getShouldShowSkillScore(), vm.getBadgesText(), vm.isBadgesVisible()};
    }

    public void setSideNavVm(SideNavVm vm) {
        // The old model's fields are unhooked first so that they stop redrawing the header after
        // the model is replaced.
        if (sideNavVm != null) {
            for (ObservableField<?> field : fields(sideNavVm)) {
                field.removeOnPropertyChangedCallback(callback);
            }
        }
        sideNavVm = vm;
        if (vm != null) {
            for (ObservableField<?> field : fields(vm)) {
                field.addOnPropertyChangedCallback(callback);
            }
        }
        // Bound at once so the header shows the new model now; a null model blanks the texts and
        // hides level, score and awards.
        bindModel();
    }

    private void bindModel() {
        SideNavVm vm = sideNavVm;
        teamName.setText(vm == null ? null : vm.getName().get());
        Integer levelValue = vm == null ? null : vm.getLevel().get();
        level.setText(levelValue == null ? null : String.valueOf(levelValue));
        // Shown only when the flag is exactly TRUE; a null flag hides the view, as does a null
        // model.
        level.setVisibility(vm != null && Boolean.TRUE.equals(vm.isLevelVisible().get()) ? View.VISIBLE : View.GONE);
        Integer score = vm == null ? null : vm.getSkillScore().get();
        skillScore.setText(score == null ? null : String.valueOf(score));
        skillScore.setVisibility(vm != null && Boolean.TRUE.equals(vm.getShouldShowSkillScore().get()) ? View.VISIBLE : View.GONE);
        badges.setText(vm == null ? null : vm.getBadgesText().get());
        badges.setVisibility(vm != null && Boolean.TRUE.equals(vm.isBadgesVisible().get()) ? View.VISIBLE : View.GONE);
        String url = vm == null ? null : vm.getUrl().get();
        // Only a non-null URL starts a load; a null one leaves the picture as it last was.
        if (url != null) {
            ImageLoader.load(profilePic.getContext(), url, profilePic, R.drawable.vector_drawable__zero_profile,
                    R.drawable.vector_drawable__zero_profile);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
