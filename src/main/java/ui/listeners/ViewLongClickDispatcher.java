/*
 * Routes a long click to one of six handlers picked by kind. Each case casts target to the type
 * its handler expects and returns that handler's boolean, which tells the View framework whether
 * the long click was consumed.
 */
package ui.listeners;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.BaseMessageHolder;
import com.dordavel.channel.plugin.android.view.media_thumbnail.AttachmentMediaThumbnailView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;

import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder;
import io.channel.plugin.android.feature.lounge.screens.home.view.MainChatCardView;

public final class ViewLongClickDispatcher implements View.OnLongClickListener {

    /**
     * Fixed at construction; each value from 0 to 4 selects its own handler.
     */
    public final int kind;
    public final Object target;

    public ViewLongClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return ChatsViewHolder.a((ChatsViewHolder) target, view);
            case 1:
                return AbsMessageTextView.a((AbsMessageTextView) target, view);
            case 2:
                return BaseMessageHolder.c((BaseMessageHolder) target, view);
            case 3:
                return MainChatCardView.c((MainChatCardView) target, view);
            case 4:
                return AttachmentMediaThumbnailView.g((AttachmentMediaThumbnailView) target, view);
            default:
                // Every kind other than 0 to 4, negatives included, goes to the file attachment
                // handler.
                return FileAttachmentView.a((FileAttachmentView) target, view);
        }
    }

}
