/*
 * Ad contract for a Flutter host that declares nothing beyond VmaxAd. Its DefaultImpls forward
 * each static default to VmaxAd.DefaultImpls, so each one ends in the same no-op or null result.
 * The info and view-list helpers check their argument here before forwarding.
 */
package com.dorvero.ng.interfaces;

import android.view.View;

import com.dorvero.ng.model.VmaxAdInfo;

import java.util.List;

import o.KotlinChecks;

public interface VmaxFlutterAd extends VmaxAd {

    public static final class DefaultImpls {
        /**
         * The ad info is checked here and then checked again by the VmaxAd helper it calls, so a
         * null fails at this first check.
         */
        public static void setVmaxAdInfo(VmaxFlutterAd vmaxFlutterAd, VmaxAdInfo vmaxAdInfo) {
            KotlinChecks.checkNotNullParameter(vmaxAdInfo, "vmaxAdInfo");
            VmaxAd.DefaultImpls.setVmaxAdInfo(vmaxFlutterAd, vmaxAdInfo);
        }

        public static void handleAdClick(VmaxFlutterAd vmaxFlutterAd) {
            VmaxAd.DefaultImpls.handleAdClick(vmaxFlutterAd);
        }

        /**
         * Always null, because the VmaxAd helper it forwards to keeps no listener.
         */
        public static VmaxAd.VmaxAdListener getVmaxAdListener(VmaxFlutterAd vmaxFlutterAd) {
            return VmaxAd.DefaultImpls.getVmaxAdListener(vmaxFlutterAd);
        }

        public static void setVmaxAdListener(VmaxFlutterAd vmaxFlutterAd, VmaxAd.VmaxAdListener vmaxAdListener) {
            VmaxAd.DefaultImpls.setVmaxAdListener(vmaxFlutterAd, vmaxAdListener);
        }

        public static void cacheMediaIfNotCached(VmaxFlutterAd vmaxFlutterAd) {
            VmaxAd.DefaultImpls.cacheMediaIfNotCached(vmaxFlutterAd);
        }

        /**
         * The same double check as in setVmaxAdInfo applies to the view list, which is otherwise
         * ignored.
         */
        public static void addFriendlyObstructions(VmaxFlutterAd vmaxFlutterAd, List<? extends View> viewList) {
            KotlinChecks.checkNotNullParameter(viewList, "viewList");
            VmaxAd.DefaultImpls.addFriendlyObstructions(vmaxFlutterAd, viewList);
        }
    }
}
