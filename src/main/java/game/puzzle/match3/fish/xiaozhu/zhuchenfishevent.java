/*
 * Declares a one-method callback contract whose single method receives a String name and returns
 * nothing.
 */
package game.puzzle.match3.fish.xiaozhu;

public interface zhuchenfishevent {
    void adsreard(String name);
}
