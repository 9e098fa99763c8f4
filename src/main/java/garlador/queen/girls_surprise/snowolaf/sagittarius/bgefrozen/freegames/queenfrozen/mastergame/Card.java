/*
 * Immutable pairing of a drawable resource id with a numeric card id; the id, not the image, is
 * the key that unlock state is stored under.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

public class Card {
    private int img;
    private int id;
    private boolean isUnlocked;

    public Card(int img, int id) {
        this.img = img;
        this.id = id;
    }

    public Card(boolean isUnlocked,int id,int img) {
        this.isUnlocked = isUnlocked;
        this.img = img;
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public int getId() {
        return id;
    }
}
