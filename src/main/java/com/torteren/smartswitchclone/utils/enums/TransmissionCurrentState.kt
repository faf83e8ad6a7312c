/*
 * The states a transfer can be in, from its initial state through transferring to completion,
 * failure or cancellation.
 */
package com.torteren.smartswitchclone.utils.enums

enum class TransmissionCurrentState {
    InitialState,
    Transferring,
    TransferCompleted,
    TransferFailed,
    TransferCanceled
}
