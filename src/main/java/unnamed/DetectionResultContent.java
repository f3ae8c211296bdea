/*
 * Draws one of three result sections from a JSON object into a Compose column scope, with kind
 * picking the branch in c. Kind 0 shows a title and an explanation. Kind 1 shows a calculator
 * heading and an explanation, then, only when status is "candidates", one card per candidate whose
 * matchScore is in range, each with references, a disclaimer, matched and missing criteria and
 * source links. Any other kind shows a numbered list of nextSteps. Fields are read from the JSON
 * again on each call. Each composer.W call is matched later on the same path by composer.p(false),
 * and nested blocks close inner first.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DetectionResultContent implements ApiClient {
   /**
    * Chooses the section c draws: 0 and 1 have their own branches, and every other value, negative
    * ones included, falls to the next-steps branch.
    */
   public final int kind;
   public final JSONObject json;

   /**
    * Arguments come JSON first, then kind; the object is stored as given and read again on every
    * draw.
    */
   public DetectionResultContent(JSONObject json, int kind) {
      this.kind = kind;
      this.json = json;
   }

   /**
    * Each branch draws only when O returns true; otherwise it calls R and draws nothing. All
    * branches return Unit.INSTANCE.
    */
   @Override
   public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      JSONObject json = this.json;
      switch (kind) {
         case 0: {
            ColumnScopeInstance columnScope = (ColumnScopeInstance)scopeArg;
            ComposerImpl composer = (ComposerImpl)composerArg;
            // changedArg must be a non-null Integer, since the cast and unboxing throw otherwise;
            // the same holds in the other two branches.
            int changed = (Integer)changedArg;
            columnScope.getClass();
            // The second argument is false only when the 1 bit is clear and the 16 bit is set:
            // changed 16 gives 16 & 17 = 16, so false, while 17 or 0 gives true.
            if (composer.O(changed & 1, (changed & 17) != 16)) {
               MaterialText.b(
                  JsonFields.string(json, "title"), null, 0L, SpUnits.k(18), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
               );
               ResultTexts.paragraph(JsonFields.string(json, "explanation"), 0L, composer, 0, 2);
            } else {
               composer.R();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ColumnScopeInstance columnScope = (ColumnScopeInstance)scopeArg;
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            columnScope.getClass();
            if (composer.O(changed & 1, (changed & 17) != 16)) {
               String heading;
               // Status is looked up twice, here for the heading and again for the candidate list,
               // and both compare against "candidates", so the probable heading and the list go
               // together.
               if (JsonFields.string(json, "status").equals("candidates")) {
                  heading = "Calculateur probable";
               } else {
                  heading = "Calculateur : \u00e0 identifier";
               }
               MaterialText.b(
                  heading, null, ColorScheme.f, SpUnits.k(18), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
               );
               ResultTexts.paragraph(JsonFields.string(json, "explanation"), 0L, composer, 0, 2);
               if (JsonFields.string(json, "status").equals("candidates")) {
                  composer.W(1256677691);
                  // optJSONArray gives null when the key is absent or not an array; candidates
                  // then stays null and no cards are drawn.
                  JSONArray candidatesArray = json.optJSONArray("candidates");
                  ArrayList candidates;
                  if (candidatesArray != null) {
                     ArrayList allCandidates = JsonFields.objects(candidatesArray);
                     candidates = new ArrayList<>();

                     // Only candidates with a score from 0 to 100 are shown
                     for (Object candidate : allCandidates) {
                        // A missing or unparsable matchScore reads as -1 and is dropped, so scores
                        // 0, 55 and 100 are kept while -1 and 101 are not.
                        int score = ((JSONObject)candidate).optInt("matchScore", -1);
                        if (score >= 0 && score < 101) {
                           candidates.add(candidate);
                        }
                     }
                  } else {
                     candidates = null;
                  }

                  // A null list and an empty list take different W keys; the empty one still draws
                  // no cards.
                  if (candidates == null) {
                     composer.W(302302758);
                  } else {
                     composer.W(302302759);

                     for (Object item : candidates) {
                        JSONObject candidate = (JSONObject)item;
                        MergedHelpers.a(null, 0.0F, 0L, composer, 0);
                        // The card title is built by HashUtils.l from the manufacturer, a single
                        // space and the family, in that order.
                        MaterialText.b(
                           HashUtils.l(JsonFields.string(candidate, "manufacturer"), " ", JsonFields.string(candidate, "family")),
                           null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                        );
                        // optInt without a fallback yields 0 for a missing key, but the filter
                        // above already ensures a value from 0 to 100, so a score of 72 prints as
                        // "72 % · Concordance documentaire".
                        ResultTexts.caption(candidate.optInt("matchScore") + " % \u00b7 Concordance documentaire", composer, 0);
                        JSONArray referencesArray = candidate.optJSONArray("references");
                        ArrayList references;
                        if (referencesArray != null) {
                           references = JsonFields.strings(referencesArray);
                        } else {
                           references = null;
                        }

                        if (references == null) {
                           composer.W(-2136128694);
                        } else {
                           composer.W(-2136128693);

                           for (Object reference : references) {
                              String referenceText = (String)reference;
                              // A null entry in the references list makes getClass throw
                              // NullPointerException here, before anything is drawn for it.
                              referenceText.getClass();
                              ResultTexts.detail(referenceText, composer, 0);
                           }
                        }

                        composer.p(false);
                        // The disclaimer follows the references on every card, whether or not the
                        // card has references, matched criteria or missing criteria.
                        ResultTexts.detail(
                           "Ce score compare des crit\u00e8res documentaires. Il ne confirme pas le calculateur install\u00e9.", composer, 6
                        );
                        JSONArray matchedArray = candidate.optJSONArray("matchedCriteria");
                        ArrayList matchedCriteria;
                        if (matchedArray != null) {
                           matchedCriteria = JsonFields.strings(matchedArray);
                        } else {
                           matchedCriteria = null;
                        }

                        if (matchedCriteria == null) {
                           composer.W(-2135960891);
                        } else {
                           composer.W(-2135960890);

                           for (Object criterion : matchedCriteria) {
                              // Matched criteria get a check-mark prefix and missing ones the "À
                              // vérifier : " prefix, one detail line each, in list order.
                              ResultTexts.detail("\u2713 " + (String)criterion, composer, 0);
                           }
                        }

                        composer.p(false);
                        JSONArray missingArray = candidate.optJSONArray("missingCriteria");
                        ArrayList missingCriteria;
                        if (missingArray != null) {
                           missingCriteria = JsonFields.strings(missingArray);
                        } else {
                           missingCriteria = null;
                        }

                        if (missingCriteria == null) {
                           composer.W(-2135884166);
                        } else {
                           composer.W(-2135884165);

                           for (Object criterion : missingCriteria) {
                              ResultTexts.detail("\u00c0 v\u00e9rifier : " + (String)criterion, composer, 0);
                           }
                        }

                        composer.p(false);
                        JSONArray sourcesArray = candidate.optJSONArray("sources");
                        ArrayList sources;
                        if (sourcesArray != null) {
                           sources = JsonFields.objects(sourcesArray);
                        } else {
                           sources = null;
                        }

                        if (sources == null) {
                           composer.W(-2135803659);
                        } else {
                           composer.W(-2135803658);

                           // Each source object's title and url go to one LinkButton, in array
                           // order.
                           for (Object item2 : sources) {
                              JSONObject source = (JSONObject)item2;
                              PaddingAndLinks.LinkButton(
                                 JsonFields.string(source, "title"), JsonFields.string(source, "url"), composer, 0
                              );
                           }
                        }

                        composer.p(false);
                     }
                  }

                  // Closes the group opened with either candidates key above; the next p(false)
                  // closes the group opened with 1256677691 or 302905306.
                  composer.p(false);
               } else {
                  composer.W(302905306);
               }

               composer.p(false);
            } else {
               composer.R();
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScopeInstance columnScope = (ColumnScopeInstance)scopeArg;
            ComposerImpl composer = (ComposerImpl)composerArg;
            int changed = (Integer)changedArg;
            columnScope.getClass();
            if (composer.O(changed & 1, (changed & 17) != 16)) {
               MaterialText.b(
                  "La suite, simplement",
                  null,
                  0L,
                  SpUnits.k(18),
                  null,
                  null,
                  0L,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  24582,
                  0,
                  262126
               );
               JSONArray stepsArray = json.optJSONArray("nextSteps");
               ArrayList steps;
               if (stepsArray != null) {
                  steps = JsonFields.strings(stepsArray);
               } else {
                  steps = null;
               }

               if (steps == null) {
                  composer.W(-1993573818);
               } else {
                  composer.W(-1993573817);
                  // index counts steps from 0 and number is index plus one, so steps ["A", "B"]
                  // print as "1. A" and "2. B".
                  int index = 0;

                  for (Object step : steps) {
                     int number = index + 1;
                     // index goes negative only after the counter wraps past Integer.MAX_VALUE;
                     // that branch calls MergedFunctions.T and ends with throw null, which raises
                     // NullPointerException.
                     if (index < 0) {
                        MergedFunctions.T();
                        throw null;
                     }

                     ResultTexts.paragraph(number + ". " + (String)step, 0L, composer, 0, 2);
                     index = number;
                  }
               }

               composer.p(false);
            } else {
               composer.R();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
