/*
 * Holds the fixed H0.e_2 wrappers for the sign-up page. Each one pairs a fixed int key with one
 * SignUpFieldComposable instance or PolicyLinkContent value and false, and all are built once when
 * the class loads.
 */
package app.customer;

/**
 * The class is abstract and has only static fields, so it serves as a holder for these constants.
 */
public abstract class SignUpFieldLambdas {
    public static final H0.e_2 emailLambda = new H0.e_2(-931162290, SignUpFieldComposable.EmailField, false);
    public static final H0.e_2 firstNameKanaLambda = new H0.e_2(1479786804, SignUpFieldComposable.FirstNameKanaField, false);
    public static final H0.e_2 firstNameLambda = new H0.e_2(1071149039, SignUpFieldComposable.FirstNameField, false);
    public static final H0.e_2 lastNameKanaLambda = new H0.e_2(875138635, SignUpFieldComposable.LastNameKanaField, false);
    public static final H0.e_2 lastNameLambda = new H0.e_2(-620732986, SignUpFieldComposable.LastNameField, false);
    public static final H0.e_2 passwordLambda = new H0.e_2(1361493677, SignUpFieldComposable.PasswordField, false);
    public static final H0.e_2 phoneNumberLambda = new H0.e_2(-2010315568, SignUpFieldComposable.PhoneNumberField, false);
    /**
     * The three section wrappers take PolicyLinkContent values instead of field labels. The first
     * holds privacyPolicy, the second personalDataProtectionPolicy and the third termsOfUse.
     */
    public static final H0.e_2 firstSectionLambda = new H0.e_2(822361553, PolicyLinkContent.privacyPolicy, false);
    public static final H0.e_2 secondSectionLambda = new H0.e_2(76619386, PolicyLinkContent.personalDataProtectionPolicy, false);
    public static final H0.e_2 thirdSectionLambda = new H0.e_2(561256217, PolicyLinkContent.termsOfUse, false);
    public static final H0.e_2 titleLambda = new H0.e_2(-1920959479, SignUpFieldComposable.ShopifyTitleField, false);
}
