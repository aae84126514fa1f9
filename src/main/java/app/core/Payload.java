/*
 * Value holder for five purchase-related collaborators, with value-style equals, hashCode and
 * toString. All five fields must be non-null, since equals and hashCode call methods on each of
 * them.
 */
package app.core;

public final class Payload {
   public final DialogCreator dialogCreator;
   public final IconLoader helpPageUiManager;
   public final PurchaseRepository repository;
   public final PurchaseListener remoteConfig;
   public final DialogManager uiManager;

   public Payload(PurchaseRepository repository, PurchaseListener remoteConfig, DialogManager uiManager, DialogCreator dialogCreator, IconLoader helpPageUiManager) {
      this.repository = repository;
      this.remoteConfig = remoteConfig;
      this.uiManager = uiManager;
      this.dialogCreator = dialogCreator;
      this.helpPageUiManager = helpPageUiManager;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Payload) {
            Payload payload = (Payload)other;
            // remoteConfig is compared by reference, not with equals, so two Payloads are equal
            // only when they share the same PurchaseListener instance. The other four fields are
            // compared with equals.
            if (this.repository.equals(payload.repository) && this.remoteConfig == payload.remoteConfig && this.uiManager.equals(payload.uiManager) && this.dialogCreator.equals(payload.dialogCreator) && this.helpPageUiManager.equals(payload.helpPageUiManager)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Computes ((((repository*31 + remoteConfig)*31 + uiManager)*31 + dialogCreator)*31 +
      // helpPageUiManager) with int wraparound. For example, if every field hashes to 1, the
      // result is 954305.
      return this.helpPageUiManager.hashCode() + (this.dialogCreator.hashCode() + (this.uiManager.hashCode() + (this.remoteConfig.hashCode() + this.repository.hashCode() * 31) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      return "Payload(purchaseRepository=" + this.repository + ", purchaseRemoteConfig=" + this.remoteConfig + ", purchaseUiManager=" + this.uiManager + ", niagaraldDialogCreator=" + this.dialogCreator + ", helpPageUiManager=" + this.helpPageUiManager + ")";
   }
}
