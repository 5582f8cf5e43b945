/*
 * Pairs a name with its prompt text as one immutable request value.
 */
package speech.api

data class PromptRequest(val name: String, val prompt: String)
