package queries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.search.state.SearchQuery
import com.apollographql.apollo.api.Optional
import preferences.CountryCodeSource
import preferences.LanguageRepository

/** A vendor's products: the Storefront search for [query] (`vendor:NAME`), [first] a page, after [after]. */
fun VendorQuery(first: Int, after: Optional<Any?>, query: String, country: CountryCode, language: LanguageCode) =
    SearchQuery(query, first, after, country = country, language = language)

/** The stored country, as the compiled-form vendor page reads it. */
@Suppress("UNCHECKED_CAST")
fun CountryCodeSource.owner(composer: Composer): CountryCode {
    val body: @Composable () -> CountryCode = { current() }
    return (body as (Composer, Int) -> CountryCode)(composer, 0)
}

/** The Storefront language, as the compiled-form vendor page reads it. */
@Suppress("UNUSED_PARAMETER")
fun LanguageRepository.locale(composer: Composer): LanguageCode = current()
