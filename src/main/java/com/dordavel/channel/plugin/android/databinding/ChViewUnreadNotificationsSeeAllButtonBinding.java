/*
 * Binds the see-all button layout, whose root, a ChCardView, is also its only bound view. inflate
 * builds the layout and hands its root to bind. bind checks for null and then stores the same card
 * object twice, once as the private root and once as the public field.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.view.base.ChCardView;

public final class ChViewUnreadNotificationsSeeAllButtonBinding implements ViewBinding {
    @NonNull
    private final ChCardView rootView;

    @NonNull
    public final ChCardView chCardUnreadNotificationsSeeAll;

    @NonNull
    public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewUnreadNotificationsSeeAllButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_see_all_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ChViewUnreadNotificationsSeeAllButtonBinding(@NonNull ChCardView rootView,
            @NonNull ChCardView chCardUnreadNotificationsSeeAll) {
        this.rootView = rootView;
        this.chCardUnreadNotificationsSeeAll = chCardUnreadNotificationsSeeAll;
    }

    @Override
    @NonNull
    public ChCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewUnreadNotificationsSeeAllButtonBinding bind(@NonNull View rootView) {
        // This check runs at run time because the @NonNull annotation is not enforced; a null root
        // fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup happens because the root view is the card itself, so a root that is not a
        // card raises ClassCastException here rather than a missing-view error.
        ChCardView chCardUnreadNotificationsSeeAll = (ChCardView) rootView;

        return new ChViewUnreadNotificationsSeeAllButtonBinding((ChCardView) rootView, chCardUnreadNotificationsSeeAll);
    }
}
