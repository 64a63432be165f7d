package graphics;

/** An OpenGL texture: its GL name and its deletion. */
public interface Texture {
    int id();

    void delete();
}
