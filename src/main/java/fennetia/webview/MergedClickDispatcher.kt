/*
 * Forwards a view's click to one static handler chosen by kind. It casts target and argument to
 * the types that handler takes and passes the clicked view last. Nothing is checked when the
 * dispatcher is built, so a target or argument of the wrong type fails with ClassCastException
 * only at the click. Kinds 1 to 20 each name a handler, and any other kind goes to the last
 * branch.
 */
package fennetia.webview

import android.content.Context
import android.view.View
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsSendingMessageHolder
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorViewHolder
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.component.bezier.BezierButton
import com.dordavel.channel.plugin.android.databinding.ChViewMobileNumberInputBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData
import com.dordavel.channel.plugin.android.view.dialog.BaseDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.IconButtonBottomSheetDialog
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.listener.OnIconButtonClickListener
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramPreviewItemView
import com.dordavel.channel.plugin.android.view.integrations.instagram.OnInstagramThumbnailClickListener
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.view.BubbleView
import io.channel.plugin.android.presentation.common.message.view.ChatView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.BubblePopupView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.form.bottom_sheet_form.FormBottomSheetHolder
import io.channel.plugin.android.view.form.custom.ChMobileNumberInput
import io.channel.plugin.android.view.form.dialog.CountryCodeAdapter
import io.channel.plugin.android.view.form.group.MobileNumberFormGroup
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// ClickDispatcher's kinds 1-21: the chat SDK's own click handlers (Channel Talk, not served), which R8 merged into one class.
class MergedClickDispatcher(private val kind: Int, private val target: Any, private val argument: Any) : View.OnClickListener {

    /**
     * The clicked view is handed through unchanged to each handler as its final argument.
     */
    override fun onClick(view: View) {
        // The kind alone picks the branch, so the same target type with a different kind reaches a
        // different handler, as BubblePopupView does with kinds 14 and 15.
        when (kind) {
            // In kinds 1 to 9 the target has the type of the class whose handler is called, and
            // the argument is what that handler is given, such as a state, a button or a listener.
            1 -> SettingsHeaderView.a(target as SettingsHeaderView, argument as SettingsHeaderView.State, view)
            2 -> GlobalNavigation.d(target as GlobalNavigation, argument as GlobalNavigation.Button, view)
            3 -> ChatActivity.u(target as ChatActivity, argument as String, view)
            4 -> AbsMessageTextView.b(target as AbsMessageTextView, argument as Button, view)
            5 -> AbsSendingMessageHolder.d(target as AbsSendingMessageHolder, argument as OnSendingActionListener, view)
            // The argument is taken as a one-argument function whose parameter and result types
            // are not checked.
            6 -> LanguageSelectorViewHolder.LanguageEntry.a(target as LanguageSelectorViewHolder.LanguageEntry, argument as Function1<*, *>, view)
            7 -> BezierButton.b(target as BezierButton, argument as View.OnClickListener, view)
            8 -> BaseDialog.a(target as BaseDialog, argument as View.OnClickListener, view)
            9 -> IconButtonBottomSheetDialog.f(target as IconButtonBottomSheetDialog, argument as OnIconButtonClickListener, view)
            // From kind 10 on the order can differ: here the target is the thumbnail listener and
            // the argument the data item, and neither is of the handler's class.
            10 -> InstagramPreviewItemView.a(target as OnInstagramThumbnailClickListener, argument as InstagramData, view)
            // Kinds 11 and 13 take a WebPage as target and the view that shows it as argument.
            11 -> BubbleView.b(target as WebPage, argument as BubbleView, view)
            12 -> ChatView.a(target as BaseMessageContentItem, argument as ChatView, view)
            13 -> FullScreenPopupContentView.c(target as WebPage, argument as FullScreenPopupContentView, view)
            // Kinds 14 and 15 call two different handlers of BubblePopupView, one given a
            // two-argument function and the other a one-argument function; kind 16 also takes a
            // two-argument function.
            14 -> BubblePopupView.a(target as BubblePopupView, argument as Function2<*, *, *>, view)
            15 -> BubblePopupView.b(target as BubblePopupView, argument as Function1<*, *>, view)
            16 -> FullScreenPopupView.a(target as FullScreenPopupView, argument as Function2<*, *, *>, view)
            17 -> FormBottomSheetHolder.a(target as FormBottomSheetHolder, argument as Function1<*, *>, view)
            18 -> ChMobileNumberInput.a(target as ChMobileNumberInput, argument as ChViewMobileNumberInputBinding, view)
            19 -> CountryCodeAdapter.ViewHolder.a(target as CountryCodeAdapter, argument as CountryCodeAdapter.Entry, view)
            // Kind 20 takes a plain Context as target, with the form group as argument.
            20 -> MobileNumberFormGroup.a(target as Context, argument as MobileNumberFormGroup, view)
            else -> LoungeAppButtonView.a(target as Contact, argument as OnIntegrationClickListener, view)
        }
    }
}
