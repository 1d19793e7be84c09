/*
 * Routes a View click to one handler chosen by the integer kind fixed at construction. The stored
 * target is cast to the type that case expects and is usually passed, with the clicked view, to a
 * static method on that type's class. Kinds 4 to 8 work on control-panel classes instead. Kinds 5
 * and 7 rewrite the host's batch source and close the popup. Kind 6 opens one of two adapters in
 * the popup according to the row position, and kind 8 starts one of two animators according to the
 * clicked view's id.
 */
package ui.listeners;

import app.cache.CacheStorage;

import host.BatchHost;

import items.ItemKeyA;

import panel.ControlPanelView;
import panel.PanelLayoutController;
import panel.PanelOptionAdapter;
import panel.PanelOptionHolder;

import batch.BatchSource;
import batch.BatchSourceBuilder;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder;
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;

import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView;
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet;
import io.channel.plugin.android.feature.chat.view.TranslationView;
import io.channel.plugin.android.feature.lounge.LoungeActivity;
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder;
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView;
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog;
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView;
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationRootView;
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView;
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView;
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet;
import io.channel.plugin.android.view.form.ChCheckBox;
import io.channel.plugin.android.view.form.ChRadioButton;
import io.channel.plugin.android.view.form.ChTextField;
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet;

/**
 * Shared click listener; kind selects which handler is run on target.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; if it does not match the runtime type of target, the cast in
     * that case throws ClassCastException only when the view is clicked.
     */
    public final int kind;
    /**
     * The object the chosen handler works on; for most kinds it is a view, holder, activity or
     * sheet, and for kind 22 it is a String.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChatsViewHolder.b((ChatsViewHolder) target, view);
                break;
            case 1:
                AppMessengerBottomSheetDialog.f((AppMessengerBottomSheetDialog) target, view);
                break;
            case 2:
                IntegrationAppButton.a((IntegrationAppButton) target, view);
                break;
            case 3:
                SettingsHeaderView.b((SettingsHeaderView) target, view);
                break;
            case 4:
                ControlPanelView.onClicked((ControlPanelView) target);
                break;
            case 5: {
                // Here the target is an option adapter, and all the work is done on the panel that
                // owns it.
                ControlPanelView panel = ((PanelOptionAdapter) target).panel;
                BatchHost host = panel.host;
                // Nothing happens, and the popup stays open, unless the panel has a host and that
                // host, seen as a CacheStorage, reports isAvailable(29).
                if (host != null) {
                    if (((CacheStorage) host).isAvailable(29)) {
                        BatchSource source = ((ItemKeyA) panel.host).getBatchSource();
                        BatchHost currentHost = panel.host;
                        // getClass() throws NullPointerException when getBatchSource returned
                        // null, before any builder is made from it.
                        source.getClass();
                        // The current source is copied into a builder, changed with
                        // clearForType(1) and updateType(1), and rebuilt into a new source that
                        // replaces the old one on the host.
                        BatchSourceBuilder builder = new BatchSourceBuilder(source);
                        builder.clearForType(1);
                        builder.updateType(1);
                        BatchSource updated = new BatchSource(builder);
                        ((ItemKeyA) currentHost).setBatchSource(updated);
                        // Replaces label index 1 of the panel's options adapter with a string
                        // resource, then closes the popup.
                        panel.optionsAdapter.labels[1] = panel.getResources().getString(2131886492);
                        panel.popup.dismiss();
                    }
                }
                break;
            }
            case 6: {
                PanelOptionHolder holder = (PanelOptionHolder) target;
                // The row position picks the action: 0 shows the primary adapter, 1 shows the
                // secondary adapter, and any other value, including a negative one, dismisses the
                // popup.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                ControlPanelView panel = holder.panel;
                View anchor = panel.anchorView;
                if (bindingAdapterPosition == 0) {
                    // getClass() throws NullPointerException when the panel has no anchor view, so
                    // showPopup is never called with a null anchor.
                    anchor.getClass();
                    panel.showPopup(panel.primaryAdapter, anchor);
                } else if (bindingAdapterPosition == 1) {
                    anchor.getClass();
                    panel.showPopup(panel.secondaryAdapter, anchor);
                } else {
                    panel.popup.dismiss();
                }
                break;
            }
            case 7: {
                ControlPanelView panel = ((PanelOptionAdapter) target).panel;
                BatchHost host = panel.host;
                if (host != null) {
                    if (((CacheStorage) host).isAvailable(29)) {
                        BatchSource source = ((ItemKeyA) panel.host).getBatchSource();
                        BatchHost currentHost = panel.host;
                        source.getClass();
                        BatchSourceBuilder builder = new BatchSourceBuilder(source);
                        // This is the same flow as kind 5 but with type 3. flagMask is set to -3,
                        // which in two's complement is ~2, so every bit is set except the one
                        // worth 2. No label is changed.
                        builder.clearForType(3);
                        builder.flagMask = -3;
                        BatchSource updated = new BatchSource(builder);
                        ((ItemKeyA) currentHost).setBatchSource(updated);
                        panel.popup.dismiss();
                    }
                }
                break;
            }
            case 8:
                PanelLayoutController controller = (PanelLayoutController) target;
                // prepareAnimation runs on every click before the id check, so it also runs when
                // the view matches neither id and no animator starts.
                controller.prepareAnimation();
                // The clicked view's id decides whether the primary or the secondary animator
                // starts.
                if (view.getId() == 2131362609) {
                    controller.primaryAnimator.start();
                    break;
                } else if (view.getId() == 2131362608) {
                    controller.secondaryAnimator.start();
                    break;
                } else {
                    break;
                }
            case 9:
                GlobalNavigation.b((GlobalNavigation) target, view);
                break;
            case 10:
                ChatActivity.k((ChatActivity) target, view);
                break;
            case 11:
                AbsHostMessageHolder.e((AbsHostMessageHolder) target, view);
                break;
            case 12:
                DownloadActivity.h((DownloadActivity) target, view);
                break;
            case 13:
                ExpandableTextBannerView.a((ExpandableTextBannerView) target, view);
                break;
            case 14:
                ManagerProfileBottomSheet.h((ManagerProfileBottomSheet) target, view);
                break;
            case 15:
                TranslationView.a((TranslationView) target, view);
                break;
            case 16:
                LoungeActivity.j((LoungeActivity) target, view);
                break;
            case 17:
                HomeScreenView.a((HomeScreenView) target, view);
                break;
            case 18:
                UnreadNotificationCardsView.a((UnreadNotificationCardsView) target, view);
                break;
            case 19:
                UnreadNotificationRootView.a((UnreadNotificationRootView) target, view);
                break;
            case 20:
                SettingsScreenView.a((SettingsScreenView) target, view);
                break;
            case 21:
                // Here the target is a toggle view handed to a SettingsScreenView static method,
                // not a SettingsScreenView itself.
                SettingsScreenView.b((ChToggleView) target, view);
                break;
            case 22:
                // Here the target is a String, and it is passed after the view, the reverse of the
                // usual argument order.
                SettingsScreenView.e(view, (String) target);
                break;
            case 23:
                FullScreenPopupContentView.b((FullScreenPopupContentView) target, view);
                break;
            case 24:
                FullScreenPopupView.b((FullScreenPopupView) target, view);
                break;
            case 25:
                ChOperationTimesBottomSheet.f((ChOperationTimesBottomSheet) target, view);
                break;
            case 26:
                ChCheckBox.a((ChCheckBox) target, view);
                break;
            case 27:
                ChRadioButton.a((ChRadioButton) target, view);
                break;
            case 28:
                ChTextField.a((ChTextField) target, view);
                break;
            default:
                // Catches kind 29 and every value not matched above, negatives included, so a
                // mistyped kind ends up here and fails on this cast.
                ChBaseSelectFormBottomSheet.f((ChBaseSelectFormBottomSheet) target, view);
                break;
        }

    }
}
