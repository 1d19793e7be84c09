package configure

/** Something handed a configuration step; app.actions.NoOpLambda.unitConsumer is the step that changes nothing. */
interface Configurator
