package web

/** The same page opener as webpage.PageConnector, under the name Utils.kt calls it. */
typealias PageFetcher = webpage.PageConnector
