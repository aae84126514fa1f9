package app.core;

/** Where a Pro benefit shown in a row comes from (ProBenefitsKt.BenefitItem). */
public interface BenefitSource {
}
