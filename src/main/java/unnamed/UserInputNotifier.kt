/*
 * Emits a UserInput event carrying the timestamp and a null second field.
 */
package unnamed

suspend fun userInputNotifier(host: EmitHost, timestamp: Long) {
    host.inputRepository.emit(InputType.UserInput, UserInputAction(timestamp, null))
}
