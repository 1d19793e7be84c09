package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui3.ImageDefaults
import app.ui5.ModifierHelpers
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.listOfNonEmptyScopes
import S0.*

object ImageComponents {

    // Chains the non-empty member scopes of the given types; more than one scope gets wrapped.
    fun createChainedScope(message: String, types: Collection<KotlinType>): MemberScope {
        // Types whose member scope is empty are dropped next, so the count below counts only
        // scopes that add members.
        val scopeList = types.map { it.memberScope }
        val filtered = listOfNonEmptyScopes(scopeList)
        // No scopes yields the shared empty scope and a single scope is used directly, so
        // ChainedMemberScope is only built for two or more.
        val chainedScope = when (filtered.size) {
            0 -> MemberScope.Empty
            1 -> filtered[0]
            else -> ChainedMemberScope(message, filtered.toTypedArray())
        }
        // Only a chained result, built from two or more scopes, goes through Rd.k; an empty or
        // single scope is returned unchanged.
        return if (filtered.size <= 1) chainedScope else Rd.k(chainedScope)
    }

    @Composable
    fun ImageFromUrl(
        modifier: Modifier,
        imageURL: String,
        placeholder: Boolean,
        alignment: ContentScale
    ) {
        RemoteImage(ModifierHelpers.fill(modifier, 1f), imageURL, alignment, ImageDefaults.imagePlaceholder)
    }

    @Composable
    fun PaddedImageFromUrl(
        modifier: Modifier = Modifier,
        imageURL: String,
        isSelected: Boolean = false,
        placeholder: Boolean,
        alignment: ContentScale = i1.i_2.b
    ) {
        val paddedModifier = modifier.size(60.dp)
        RemoteImage(
            ModifierHelpers.fill(
                paddedModifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        if (isSelected) 2.dp else 1.dp,
                        if (isSelected) S0.u_2.c else S0.u_2.f,
                        RoundedCornerShape(8.dp)
                    ),
                1f
            ),
            imageURL,
            alignment,
            ImageDefaults.thumbnailPlaceholder
        )
    }
}
