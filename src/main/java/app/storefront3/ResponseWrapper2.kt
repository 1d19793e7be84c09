package app.storefront3

/** The second and third shapes of a customer mutation's answer that SwitchFunction1 kinds 4 and 8 read as [ResponseWrapper]. */
class ResponseWrapper2(val container: ResponseWrapper.Container?)

class ResponseWrapper3(val container: ResponseWrapper.Container?)
