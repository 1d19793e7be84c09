package app.graphql.error

import app.graphql.schema.ErrorCode

/** An error the app reports under one of the platform's error codes (the status gate shows it by [code]). */
class ServiceError(val code: ErrorCode) : Exception(code.rawValue)
