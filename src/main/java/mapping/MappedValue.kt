package mapping

/** A value handed to a mapper; app.actions.NoOpLambda.nullMapper maps every one to null. */
interface MappedValue
