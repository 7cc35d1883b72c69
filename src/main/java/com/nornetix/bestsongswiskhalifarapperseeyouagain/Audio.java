/*
 * Plain immutable record of one audio entry: five strings set once in the constructor and read
 * back through getters, with no checks, so any of them may be null.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

public class Audio {
    /**
     * length is kept as ready-made display text, not a number; the adapter shows it unchanged.
     */
    private String id, name, speaker, length, url;

    public Audio(String id, String name, String speaker, String length, String url) {
        this.id = id;
        this.name = name;
        this.speaker = speaker;
        this.length = length;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getLength() {
        return length;
    }

    public String getUrl() {
        return url;
    }
}
