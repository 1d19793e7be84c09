package app.errors;

/**
 * A refusal that the app shows as it is: the server's user error, or a step of the flow that came back empty. Its
 * code and message are fields, as the first commit's Java reads them (app.ui3.TextMessageLambda kind 2).
 */
public final class AuthError extends Exception {
    public final String code;
    public final String message;

    public AuthError(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
