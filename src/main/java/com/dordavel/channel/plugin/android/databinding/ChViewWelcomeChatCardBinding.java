/*
 * Binds the welcome chat card layout to typed fields: a new-chat button, an inner message card, a
 * chat view and a manager working-state view, all under a ChCardView root. Either inflate overload
 * inflates the layout and passes its root to bind, which can also be used on an existing view.
 * bind looks up the four children by id in a fixed order and throws on the first one missing, so
 * every constructed binding has all four set.
 */
package com.dordavel.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

import com.dordavel.channel.plugin.android.AppResources;

import io.channel.plugin.android.feature.lounge.screens.home.view.ManagerWorkingStateView;
import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.button.NewChatButton;

import viewutils.PageLoadingState;

public final class ChViewWelcomeChatCardBinding implements ViewBinding {
    @NonNull
    private final ChCardView rootView;

    @NonNull
    public final NewChatButton chButtonWelcomeCardNewChat;

    /**
     * This inner card is a separate view from rootView even though both have type ChCardView; it
     * is found by its own id, not taken from the root.
     */
    @NonNull
    public final ChCardView chLayoutWelcomeCardMessage;

    @NonNull
    public final ChatView chViewWelcomeChat;

    @NonNull
    public final ManagerWorkingStateView chViewWelcomeChatManagerWorkingState;

    @NonNull
    public static ChViewWelcomeChatCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChViewWelcomeChatCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card itself for bind; adding it to
        // parent happens afterwards, and a null parent with attachToParent true makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(AppResources.layout.ch_view_welcome_chat_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ChViewWelcomeChatCardBinding(@NonNull ChCardView rootView,
            @NonNull NewChatButton chButtonWelcomeCardNewChat,
            @NonNull ChCardView chLayoutWelcomeCardMessage, @NonNull ChatView chViewWelcomeChat,
            @NonNull ManagerWorkingStateView chViewWelcomeChatManagerWorkingState) {
        this.rootView = rootView;
        this.chButtonWelcomeCardNewChat = chButtonWelcomeCardNewChat;
        this.chLayoutWelcomeCardMessage = chLayoutWelcomeCardMessage;
        this.chViewWelcomeChat = chViewWelcomeChat;
        this.chViewWelcomeChatManagerWorkingState = chViewWelcomeChatManagerWorkingState;
    }

    @Override
    @NonNull
    public ChCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChViewWelcomeChatCardBinding bind(@NonNull View rootView) {
        // Lookups run in this order: button, message card, chat view, working-state view. id is
        // updated before each one, so if, say, the chat view is absent, the exception reports
        // ch_viewWelcomeChat and the working-state view is never looked up.
        int id;
        id = AppResources.ViewId.ch_buttonWelcomeCardNewChat;
        NewChatButton chButtonWelcomeCardNewChat = (NewChatButton) PageLoadingState.findOptionalView(id, rootView);
        if (chButtonWelcomeCardNewChat != null) {
            id = AppResources.ViewId.ch_layoutWelcomeCardMessage;
            ChCardView chLayoutWelcomeCardMessage = (ChCardView) PageLoadingState.findOptionalView(id, rootView);
            if (chLayoutWelcomeCardMessage != null) {
                id = AppResources.ViewId.ch_viewWelcomeChat;
                ChatView chViewWelcomeChat = (ChatView) PageLoadingState.findOptionalView(id, rootView);
                if (chViewWelcomeChat != null) {
                    id = AppResources.ViewId.ch_viewWelcomeChatManagerWorkingState;
                    ManagerWorkingStateView chViewWelcomeChatManagerWorkingState = (ManagerWorkingStateView) PageLoadingState.findOptionalView(id, rootView);
                    if (chViewWelcomeChatManagerWorkingState != null) {
                        return new ChViewWelcomeChatCardBinding((ChCardView) rootView, chButtonWelcomeCardNewChat, chLayoutWelcomeCardMessage, chViewWelcomeChat, chViewWelcomeChatManagerWorkingState);
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message; this line is
        // reached only when one of the nested null checks fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
