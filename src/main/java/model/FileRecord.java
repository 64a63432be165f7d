package model;

/**
 * One moved file of the gallery database: its id, the path it had before the move and the path
 * it has now.
 */
public class FileRecord {
    private Long id;
    private String oldFilepath;
    private String newFilepath;

    public FileRecord() {
    }

    public FileRecord(Long id, String oldFilepath, String newFilepath) {
        this.id = id;
        this.oldFilepath = oldFilepath;
        this.newFilepath = newFilepath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOldFilepath() {
        return oldFilepath;
    }

    public void setOldFilepath(String oldFilepath) {
        this.oldFilepath = oldFilepath;
    }

    public String getNewFilepath() {
        return newFilepath;
    }

    public void setNewFilepath(String newFilepath) {
        this.newFilepath = newFilepath;
    }
}
