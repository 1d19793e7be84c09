/*
 * Binds the unread-notifications root layout to typed fields: a read-all text button, a circular
 * progress view and the notification content view, all held under a ChLinearLayout root. Callers
 * either inflate the layout through one of the inflate overloads, which ends in bind, or pass an
 * already inflated view to bind directly. bind resolves every child by resource id and throws if
 * any is absent, so a constructed binding always holds all three views.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;
import com.dordavel.channel.plugin.android.view.external.cpv.CircularProgressView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationContentView;
import io.channel.plugin.android.view.base.ChLinearLayout;

import viewutils.PageLoadingState;

public final class ChViewUnreadNotificationsRootBinding implements ViewBinding {
    @NonNull
    private final ChLinearLayout rootView;

    @NonNull
    public final ChTextView chButtonUnreadNotificationsRootReadAll;

    @NonNull
    public final CircularProgressView chProgressUnreadNotificationsReadChats;

    @NonNull
    public final UnreadNotificationContentView chViewUnreadNotificationsRootContent;

    @NonNull
    public static ChViewUnreadNotificationsRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container's layout params apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewUnreadNotificationsRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than the parent, which
        // is what bind needs; the parent still supplies layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(AppResources.layout.ch_view_unread_notifications_root, parent, false);
        // parent must be non-null when attachToParent is true, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ChViewUnreadNotificationsRootBinding(@NonNull ChLinearLayout rootView,
            @NonNull ChTextView chButtonUnreadNotificationsRootReadAll,
            @NonNull CircularProgressView chProgressUnreadNotificationsReadChats,
            @NonNull UnreadNotificationContentView chViewUnreadNotificationsRootContent) {
        this.rootView = rootView;
        this.chButtonUnreadNotificationsRootReadAll = chButtonUnreadNotificationsRootReadAll;
        this.chProgressUnreadNotificationsReadChats = chProgressUnreadNotificationsReadChats;
        this.chViewUnreadNotificationsRootContent = chViewUnreadNotificationsRootContent;
    }

    @Override
    @NonNull
    public ChLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewUnreadNotificationsRootBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so when a lookup returns null the error below
        // names that view; for example, if the progress view is absent, id still equals
        // ch_progressUnreadNotificationsReadChats when the nested checks fall through.
        int id;
        id = AppResources.ViewId.ch_buttonUnreadNotificationsRootReadAll;
        ChTextView chButtonUnreadNotificationsRootReadAll = (ChTextView) PageLoadingState.findOptionalView(id, rootView);
        if (chButtonUnreadNotificationsRootReadAll != null) {
            id = AppResources.ViewId.ch_progressUnreadNotificationsReadChats;
            CircularProgressView chProgressUnreadNotificationsReadChats = (CircularProgressView) PageLoadingState.findOptionalView(id, rootView);
            if (chProgressUnreadNotificationsReadChats != null) {
                id = AppResources.ViewId.ch_viewUnreadNotificationsRootContent;
                UnreadNotificationContentView chViewUnreadNotificationsRootContent = (UnreadNotificationContentView) PageLoadingState.findOptionalView(id, rootView);
                if (chViewUnreadNotificationsRootContent != null) {
                    // The cast assumes the layout root is a ChLinearLayout; any other root type
                    // raises ClassCastException.
                    return new ChViewUnreadNotificationsRootBinding((ChLinearLayout) rootView, chButtonUnreadNotificationsRootReadAll, chProgressUnreadNotificationsReadChats, chViewUnreadNotificationsRootContent);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
