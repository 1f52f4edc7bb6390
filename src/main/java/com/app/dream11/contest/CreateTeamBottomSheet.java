/*
 * Bottom sheet dialog that shows a CreateTeamVM through data binding on a transparent sheet.
 * Companion.create wraps a CreateTeamHandler in a new view model and builds the sheet with it.
 * onCreateView inflates the binding, and onViewCreated binds the view model and clears the
 * container background. onDestroyView drops the binding so the next view inflates again.
 */
package com.app.dream11.contest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import common.CreateTeamBinding;
import shared.CreateTeamVM;
import shared.CreateTeamHandler;

public final class CreateTeamBottomSheet extends BottomSheetDialogFragment {

    /**
     * Cleared together with the binding in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final CreateTeamVM createTeamVM;
    public CreateTeamBinding binding;


    public CreateTeamBottomSheet(CreateTeamVM createTeamVM) {
        this.createTeamVM = createTeamVM;
    }

    /**
     * The system makes a shown sheet again with this constructor (e.g. when the screen turns). The
     * view model is not saved, so such a sheet's buttons do nothing.
     */
    public CreateTeamBottomSheet() {
        this(null);
    }

    public final void setBinding(CreateTeamBinding binding) {
        this.binding = binding;
    }

    public final CreateTeamBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStyle();
    }

    public final void setupStyle() {
        // Set in onCreate, before the dialog is built, so the transparent overlay theme applies to
        // it.
        setStyle(STYLE_NORMAL, com.garmeza.fantasy.cricket.football.kabaddi.R.style.Base_ThemeOverlay_AppCompat_Dialog_TransparentSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once per view. onDestroyView clears it, so a recreated view
        // gets a fresh root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, 2131559128, container, true);
            // Lets the binding observe lifecycle-aware fields only while this fragment is active.
            binding.setLifecycleOwner(this);

            return binding.getRoot();

        } else {
            /* Reuse the binding inflated earlier */
            return binding.getRoot();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view model to the layout variable, and executePendingBindings applies it now
        // rather than on the next frame.
        binding.setVariable(263, createTeamVM);
        binding.executePendingBindings();
        // The root's parent is the sheet container, and clearing its background lets the
        // transparent theme show through.
        View parent = (View) binding.getRoot().getParent();
        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }


    }

    public static final class Companion {

        public CreateTeamBottomSheet create(CreateTeamHandler context) {
            CreateTeamVM createTeamVM = new CreateTeamVM(context);

            return new CreateTeamBottomSheet(createTeamVM);

        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        binding = null;
    }

    /**
     * Static holder so callers build sheets with CreateTeamBottomSheet.Companion.create(handler).
     */
    public final static Companion Companion = new Companion();

}
