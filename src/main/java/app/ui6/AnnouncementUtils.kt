/*
 * Composes the announcement detail page and builds two component specs. AnnouncementPageContent
 * skips its body when both arguments are reported unchanged. Otherwise it keeps a remembered
 * page-viewed flag, runs the announcement query on the main client, and lays out a scaffold whose
 * two bar slots and detail body share the same ActionHandler. The two register functions each
 * build a VersionEntry spec with type 1: one wraps a fixed name and version, the other uses a
 * factory built from a name and cache model.
 */
@file:JvmName("AnnouncementUtils")

package app.ui6

import app.analytics.events.PageId as PageView
import android.content.Context
import app.AnnouncementQuery
import bars.BarContent
import com.dordavel.com.google.android.exoplayer2.upstream.cache.a_2
import components.InstanceFactory
import app.ui.screens.MyPageLazyContent as DetailContent
import factories.ContextFactory
import app.ui5.NetworkClient as QueryStates
import app.ui.lambdas.ComposableLambdas
import app.navigation2.AnnouncementsRoute as AnnouncementPageArgs
import recompose.RecomposeBlock
import registry.ComponentSpec
import registry.ComponentSpecBuilder
import registry.DependencySpec
import runtime.ComposeOps
import runtime.MutableValue
import runtime.RememberSentinel
import runtime.StatePolicies
import runtime.UiComposer
import runtime.block
import runtime.endGroup
import runtime.isSkipping
import app.action.ActionHandler
import versions.VersionEntry
import widgets.Scaffolds

@Suppress("UNCHECKED_CAST")
fun AnnouncementPageContent(
    masterContext: ActionHandler,
	announcement: AnnouncementPageArgs,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(329784993)
    // The low bits of changed (mask 6) report on masterContext. Only when they are zero does the
    // composer compare the instance itself, adding 4 if it changed and 2 if not. For example,
    // changed 0 with the same handler gives dirty 2.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(masterContext)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 0x30 are resolved the same way for announcement, adding 32 if it changed and 16 if not.
    // With both arguments unchanged, dirty is 2 or 16 = 18, and 18 and 0x13 is still 18. In that
    // case the body is skipped, but only if the composer also allows skipping.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(announcement)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-264255642)
        var remembered = composer.rememberedValue()
        // The flag state is created only when this slot holds the empty sentinel. Later
        // recompositions get the same object back, so the flag persists.
        if (remembered === RememberSentinel.empty) {
            remembered = ComposeOps.mutableStateOf(false, StatePolicies.structural)
            composer.updateRememberedValue(remembered)
        }
        val pageViewed = remembered as MutableValue<Any?>
        composer.endGroup(false)
        // Marks the page view as seen on first composition.
        if (!(pageViewed.value as Boolean)) {
            val view = PageView.ANNOUNCEMENT_BY_MASTER_ID_PAGE
            pageViewed.value = true
        }

        // The query is built from announcement.id, and its response feeds the detail slot of the
        // scaffold below.
        val response = QueryStates.rememberQuery(
            masterContext.mainClient, AnnouncementQuery(announcement.id), false, null, composer, 0, 14
        )

        Scaffolds.scaffold(
            null,
            ComposableLambdas.composableLambda(289457253, BarContent(masterContext, 23), composer),
            ComposableLambdas.composableLambda(299227814, BarContent(masterContext, 24), composer),
            null, null, 0, 0L, 0L, null,
            ComposableLambdas.composableLambda(2055859696, DetailContent(response, masterContext, 6), composer),
            composer, 805306800, 505,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RecomposeBlock(masterContext, announcement, changed, 29)
    }
}

fun registerAnnouncementComponent(name: String, version: String): ComponentSpec<VersionEntry> {
    val component = VersionEntry(name, version)
    val builder: ComponentSpecBuilder<VersionEntry> = ComponentSpec.builder(VersionEntry::class.java)
    builder.type = 1
    builder.factory = InstanceFactory(component)
    return builder.build()
}

fun registerCacheComponent(
    instanceName: String,
    cacheModel: a_2
): ComponentSpec<VersionEntry> {
    val builder: ComponentSpecBuilder<VersionEntry> = ComponentSpec.builder(VersionEntry::class.java)
    builder.type = 1
    // Only this spec declares a required Context dependency; the spec built above declares none.
    builder.add(DependencySpec.required(Context::class.java))
    builder.factory = ContextFactory(
        16,
        instanceName,
        cacheModel,
    )
    return builder.build()
}
