package storefront

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.GarrerexMyPageQuery
import app.ui5.AccountSession

/**
 * The signed-in customer's VIP points (the ERP app's, `erpAppPointsApproved`), which the platform's my page query
 * carries; the platform knows the customer by the client's token, and the points depend on no country or language.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun VipPointQuery(actor: AccountSession.Token, countryCode: CountryCode, languageCode: LanguageCode) = GarrerexMyPageQuery()
