package o

/** The network client's options (NetworkModule hands a plain one to the client's builder). */
class NetworkClientOptions
