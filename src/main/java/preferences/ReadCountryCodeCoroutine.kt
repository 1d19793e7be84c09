/*
 * Reads the stored country code once and returns null when none is stored, with no JP default.
 * valueOf throws when the stored name matches no CountryCode.
 */
package preferences

import app.graphql.type.CountryCode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun readCountryCodeCoroutine(countryCodeDao: LocalizationCountryDao): CountryCode? =
    countryCodeDao.dataStore.data.map { preferences ->
        preferences[LocalizationCountryDao.countryCodeKey]?.let(CountryCode::valueOf)
    }.first()
