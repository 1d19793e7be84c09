package app.storefront3

/**
 * A customer mutation's answer as app.checkout.ui's single-argument lambdas take it: SwitchFunction1 (kinds 0, 4, 8's
 * second and third shapes) maps its container's items to the form's errors, StateSetterFunction1 kind 0 clears its
 * loading flag on any answer.
 */
class ResponseWrapper(val container: Container?) {
    class Container(val items: List<Any?>?)
}
