package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import util.ByteBufferUtils;
import parser.ParserOptions;

/**
 * Reads the orientation and the type from an image header, if it contains them.
 */
public final class ImageHeaderParserUtils {
    /**
     * Callback that runs one parser against a source; each source type supplies one so they all
     * share the same first-match loop.
     */
    private interface OrientationParser {
        int parseOrientation(ImageHeaderParser parser);
    }

    private interface ImageTypeParser {
        ImageHeaderParser.ImageType parseType(ImageHeaderParser parser);
    }

    /**
     * Each parser gets a new stream over the descriptor, rewound before it is opened, so every
     * parser reads from the start of the file.
     */
    @RequiresApi(21)
    public static int getOrientationFromFd(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull ParserOptions options) {
        return runOrientationParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) {
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), options);
                    return parser.getOrientation(is, options);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // Rewinds even when the parser throws, so the next parser and the caller find
                    // the descriptor back at the start.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int getOrientationFromStream(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable final InputStream is, @NonNull final ParserOptions options) {
        // A null stream gives UNKNOWN_ORIENTATION without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        final InputStream markedStream;
        // A stream that already supports mark is used as is; any other is wrapped so that reset
        // works between parsers.
        if (is.markSupported()) {
            markedStream = is;
        } else {
            markedStream = new RecyclableBufferedInputStream(is, options);
        }

        // Mark the stream we pass to parsers so we can reset to this position.
        markedStream.mark(5 * 1024 * 1024);

        // Each parser starts at the marked position and the stream is reset afterwards, even on
        // failure. If a parser reads more than the mark limit of 5 * 1024 * 1024 = 5,242,880
        // bytes, reset may throw IOException.
        return runOrientationParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.getOrientation(markedStream, options);
                    } finally {
                        markedStream.reset();
                    }
                } catch (Throwable thrown) {
                    // reset can throw IOException, which parseOrientation does not declare; this
                    // rethrows it unchanged instead of wrapping it.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public static int getOrientationFromBuffer(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable final ByteBuffer byteBuffer, @NonNull final ParserOptions options) {
        // A null buffer gives UNKNOWN_ORIENTATION without consulting any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        return runOrientationParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) {
                try {
                    return parser.getOrientation(byteBuffer, options);
                } finally {
                    // Runs after every parser, even one that throws, so the next parser gets the
                    // buffer back in the same state.
                    ByteBufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Parsers are asked in list order and the first result other than UNKNOWN_ORIENTATION wins, so
     * later parsers never run. An empty list gives UNKNOWN_ORIENTATION, and an exception from any
     * parser ends the loop.
     */
    private static int runOrientationParsers(@NonNull List<ImageHeaderParser> parsers,
                                             OrientationParser parser) {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            final int orientation = parser.parseOrientation(imageHeaderParser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }

        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Returns the type of metadata contained in the image.
     *
     * @param parsers       An ordered list of {@link ImageHeaderParser}s that will be used to read in the
     *                      metadata contained in the image.
     * @param fileDescriptor   A bridge class that wraps a {@code ParcelFileDescriptor} containing the
     *                      image.
     * @param byteArrayPool A pool used to read bytes from the {@code fileDescriptor}.
     * @return The type of metadata contained in the image.
     */
    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getTypeFromFd(@NonNull List<ImageHeaderParser> parsers,
                                          @NonNull final ParcelFileDescriptorRewinder fileDescriptor,
                                          @NonNull final ParserOptions byteArrayPool) {
        // Same pattern as getOrientationFromFd: a fresh stream per parser, and the descriptor is
        // rewound again after each one.
        return runTypeParsers(parsers, new ImageTypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) {
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptor.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    fileDescriptor.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the type of metadata contained in the image.
     *
     * @param parsers       An ordered list of {@link ImageHeaderParser}s that will be used to read in the
     *                      type of metadata contained in the image.
     * @param byteBuffer    The {@link ByteBuffer} containing the image.
     * @return The type of metadata contained in the image.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromBuffer(@NonNull List<ImageHeaderParser> parsers,
                                          @Nullable final ByteBuffer byteBuffer) {
        // A null buffer gives UNKNOWN without consulting any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return runTypeParsers(parsers, new ImageTypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    ByteBufferUtils.rewind(byteBuffer);
                }
            }
        });

    }

    /**
     * Returns the type of metadata contained in the image.
     *
     * @param parsers       An ordered list of {@link ImageHeaderParser}s that will be used to read in the type
     *                      of metadata contained in the image.
     * @param is            The {@link InputStream} containing the image.
     * @param byteArrayPool A pool used to read bytes from the {@link InputStream}
     *                      (to rewind to the start of the image).
     * @return The type of metadata contained in the image.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromStream(@NonNull List<ImageHeaderParser> parsers,
                                          @Nullable final InputStream is,
                                          @NonNull final ParserOptions byteArrayPool) {
        // A null stream gives UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        final InputStream markedStream;
        if (is.markSupported()) {
            markedStream = is;
        } else {
            markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark the stream we pass to parsers so we can reset to this position.
        markedStream.mark(5 * 1024 * 1024);

        // The stream is reset to the mark after each parser, even on failure, so every parser sees
        // the same header bytes.
        return runTypeParsers(parsers, new ImageTypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) {
                try {
                    try {
                        return parser.getType(markedStream);
                    } finally {
                        markedStream.reset();
                    }
                } catch (Throwable thrown) {
                    // Passes the checked IOException from reset through unchanged, as in
                    // getOrientationFromStream.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * The first type other than UNKNOWN wins and later parsers are skipped; an empty list gives
     * UNKNOWN.
     */
    @NonNull
    private static ImageHeaderParser.ImageType runTypeParsers(@NonNull List<ImageHeaderParser> parsers,
                                            ImageTypeParser parser) {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser.ImageType type = parser.parseType(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
