package app.params

/** The parameters of one suspend call, handed unchanged to the holder's processor. */
class Params
