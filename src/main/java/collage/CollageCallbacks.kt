package collage

/** What the free-style collage screen answers to. */
interface CollageCallbacks {
    interface CollageListener {
    }
}
