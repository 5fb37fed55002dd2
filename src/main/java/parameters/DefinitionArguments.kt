package parameters

/** The parameters handed to a Koin definition. */
typealias DefinitionArguments = org.koin.core.parameter.ParametersHolder
