/*
 * Packs many small callbacks into one class and chooses the behaviour by the integer type given to
 * the constructor. One instance can serve as a Function over parser contexts, strings, players and
 * longs, as an ExtractorsFactory, as a five-int predicate, as a string Predicate and as an event
 * sent to DRM listeners. Every entry point except the one-argument evaluate switches on type, each
 * over its own range of codes. A code outside a switch's named cases falls to that switch's
 * default branch, so it gets the default's behaviour rather than an error, unless the argument
 * cast fails.
 */
package com.dordavel.channel.plugin.android.util.message;

import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer;
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.dordavel.com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.dordavel.com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.dordavel.com.google.android.exoplayer2.upstream.HttpDataSource;
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher;
import com.dordavel.com.google.android.exoplayer2.util.Predicate;
import com.dordavel.org.antlr.v4.runtime.CharStreams;
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode;

public final class SwitchDispatcher implements Function, EventDispatcher.Event, ExtractorsFactory, Id3Decoder.FramePredicate, Predicate {
    /**
     * Selects the branch in each switch below; it is set once at construction and never changes.
     */
    public final int type;

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only type 19 reaches Mp3Extractor; every other code, including codes meant for the other
        // interfaces, goes to Id3Decoder with the same five arguments.
        switch (this.type) {
            case 19:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
            default:
                return Id3Decoder.a(i, i2, i3, i4, i5);
        }
    }

    /**
     * This method ignores type: any instance casts the argument to String and delegates to
     * HttpDataSource, so an argument that is not a String throws ClassCastException.
     */
    @Override // com.dordavel.com.google.android.exoplayer2.util.Predicate
    public boolean evaluate(Object obj) {
        return HttpDataSource.a((String) obj);
    }

    public SwitchDispatcher(int i) {
        this.type = i;
    }

    @Override // com.dordavel.com.annimon.stream.function.Function
    public final Object apply(Object obj) {
        // Codes 0 to 10 each expect one argument type and need the argument to match the cast in
        // their case; code 11 and any unlisted code format a Long as a duration. For example, type
        // 9 returns the player's position boxed as a Long, which a type 10 instance can then
        // format.
        switch (this.type) {
            case 0:
                return MessageParser.parseTag((TextBlockParser.TagContext) obj);
            case 1:
                return ((TextBlockParser.EscapeContext) obj).getText();
            case 2:
                return ((TerminalNode) obj).getText();
            case 3:
                return ((TextBlockParser.VariableFallbackContext) obj).getText();
            case 4:
                return obj.toString();
            case 5:
                return CharStreams.fromString((String) obj);
            case 6:
                return InstagramView.mapMediaEntity((InstagramMediaEntity) obj);
            case 7:
                return AbsVideoPlayerView.resolveVideoUrl((String) obj);
            case 8:
                return AbsVideoPlayerView.parseVideoUrl((String) obj);
            case 9:
                return ((SimpleExoPlayer) obj).getCurrentPosition();
            case 10:
                return AttachmentVideoPlayerView.formatPosition((Long) obj);
            default:
                return AttachmentVideoPlayerView.formatDuration((Long) obj);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // The default branch sits between cases 18 and 20, so it covers 19 and every code outside
        // 16 to 26; the position of a case in the switch does not change which case matches.
        switch (this.type) {
            case 16:
                return FlvExtractor.a();
            case 17:
                return MatroskaExtractor.a();
            case 18:
                return Mp3Extractor.a();
            default:
                return WavExtractor.a();
            case 20:
                return FragmentedMp4Extractor.a();
            case 21:
                return Mp4Extractor.a();
            case 22:
                return OggExtractor.a();
            case 23:
                return Ac3Extractor.a();
            case 24:
                return AdtsExtractor.a();
            case 25:
                return PsExtractor.a();
            case 26:
                return TsExtractor.a();
        }
    }

    @Override // com.dordavel.com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        // Each case casts the target to DefaultDrmSessionEventListener and invokes one callback:
        // codes 12, 13 and 14 select keys restored, keys loaded and session acquired, and any
        // other code calls session released.
        switch (this.type) {
            case 12:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysRestored();
                return;
            case 13:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysLoaded();
                return;
            case 14:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionAcquired();
                return;
            default:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionReleased();
                return;
        }
    }
}
