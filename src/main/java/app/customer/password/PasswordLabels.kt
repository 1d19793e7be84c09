package app.customer.password

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings as CustomerStrings

/** The labels of the password screens' e-mail fields and of the gender dropdown. */
val resetPasswordEmailLabel: @Composable () -> Unit = { Text(CustomerStrings.ShopifyCustomerPasswordPageEmail.toString()) }

val setPasswordEmailLabel: @Composable () -> Unit = { Text(CustomerStrings.ShopifyCustomerPasswordPageEmail.toString()) }

val optionDropdownLabel: @Composable () -> Unit = { Text(CustomerStrings.ShopifyCustomerSignUpPageGender.toString()) }
