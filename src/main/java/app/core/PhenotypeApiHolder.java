/*
 * Holds one static ClientHolder named "Phenotype.API", created once at class initialization.
 */
package app.core;

public abstract class PhenotypeApiHolder {
   public static final ClientHolder PhenotypeApi;

   static {
      PhenotypeApi = new ClientHolder("Phenotype.API", new ListUtil(10), new ObjectCache(20));
   }
}
