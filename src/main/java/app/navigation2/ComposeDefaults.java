package app.navigation2;

import app.factory.ObjectFactory;

public abstract class ComposeDefaults {
    public static final z0.w_2 smallTextStyle;
    public static final z0.w_2 largeTextStyle;

    static {
        ObjectFactory smallFactory = new ObjectFactory(5);
        z0.O_2 core = z0.O_2.f;
        // Both styles share the same core value and differ only in their factory argument.
        smallTextStyle = new z0.w_2(smallFactory, core);
        ObjectFactory largeFactory = new ObjectFactory(6);
        largeTextStyle = new z0.w_2(largeFactory, core);
    }
}
