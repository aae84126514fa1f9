/*
 * Mutable person record whose identity is its uri when one is set. Without a uri, identity is the
 * combination of name text, key, and the bot and important flags.
 */
package app.core;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
  public String key;
  
  public IconCompat icon;
  
  public CharSequence name;
  
  public String uri;
  
  public boolean bot;
  
  public boolean important;
  
  public final boolean equals(Object other) {
    if (other == null)
      return false; 
    if (!(other instanceof PersonCompat))
      return false; 
    PersonCompat person = (PersonCompat)other;
    // If either side has a uri, only the uris are compared, so a person without a uri never equals
    // one with a uri. Names are compared as strings, so a null name matches the text "null".
    return (this.uri != null || person.uri != null) ? Objects.equals(this.uri, person.uri) : (!Objects.equals(Objects.toString(this.name), Objects.toString(person.name)) ? false : (!Objects.equals(this.key, person.key) ? false : (!Boolean.valueOf(this.bot).equals(Boolean.valueOf(person.bot)) ? false : (!!Boolean.valueOf(this.important).equals(Boolean.valueOf(person.important))))));
  }
  
  public final int hashCode() {
    // Mirrors equals: a set uri alone decides the hash, and icon is left out of both.
    return (this.uri != null) ? this.uri.hashCode() : Objects.hash(new Object[] { Objects.toString(this.name), this.key, Boolean.valueOf(this.bot), Boolean.valueOf(this.important) });
  }
}
