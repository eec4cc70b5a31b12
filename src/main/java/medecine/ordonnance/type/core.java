/*
 * Holds the fixed data behind the prescription screens: four pathology titles and a table in which
 * each country row gives one model prescription per title. There is no logic here, only field
 * initializers. A lookup is core[row][column]. For example, core[4][3] is Algérie's text (row 2
 * plus Algérie's index 2) for "Bronchite aiguë" (column 3 in titre). The texts use \n to separate
 * the lines of a prescription.
 */
package medecine.ordonnance.type;

/**
 * The pathologies and their model prescriptions. core[2] to core[6] hold the text for France,
 * Maroc, Algérie, Côte-d’Ivoire and International (MainActivity's order); column i of each row
 * belongs to titre[i], and rows 0 and 1 are the titles themselves. Every instance holds its own
 * arrays, since Listes sorts its titre in place.
 */
public class core {
    /**
     * The order here is the column order of every text row. Adding a pathology means adding its
     * string at the same index in all five country rows. Otherwise a lookup of the new column in a
     * shorter row throws ArrayIndexOutOfBoundsException.
     */
    String[] titre = {"Otite moyenne aiguë", "Angine", "Cystite simple", "Bronchite aiguë"};
    /**
     * Field initializers run top to bottom, so titre is already set here and rows is 4. That is
     * the number of columns per row, not the 7 rows of core. It is computed once, so a later
     * change to titre's length would not update it.
     */
    int rows = titre.length;
    /**
     * Rows 0 and 1 are the titre array object itself, not copies, so an in-place sort of titre
     * shows in both. Rows 2 to 6 keep the order declared above, which means lookups into them must
     * use the unsorted column of a title.
     */
    String[][] core = {
        titre,
        titre,
        {
            "Amoxicilline 80 à 90 mg/kg/jour en 2 prises pendant 5 jours (enfant de plus de 2 ans).\nParacétamol 15 mg/kg toutes les 6 heures si douleur ou fièvre.",
            "Si le test de diagnostic rapide est positif :\nAmoxicilline 1 g matin et soir pendant 6 jours.\nParacétamol 1 g toutes les 6 heures si besoin, sans dépasser 4 g par jour.",
            "Fosfomycine-trométamol 3 g en une prise unique, à distance des repas.\nBoire au moins 1,5 litre d’eau par jour.",
            "Pas d’antibiotique : l’infection est le plus souvent virale.\nParacétamol 1 g toutes les 6 heures si fièvre.\nConsulter si la toux dure plus de 3 semaines."
        },
        {
            "Amoxicilline 1 g matin et soir pendant 8 jours (adulte).\nParacétamol 1 g jusqu’à 3 fois par jour si douleur.\nContrôle à la fin du traitement.",
            "Pénicilline V 1 million d’UI 3 fois par jour pendant 10 jours.\nParacétamol 1 g 3 fois par jour si fièvre.",
            "Ciprofloxacine 500 mg matin et soir pendant 3 jours.\nBoissons abondantes.",
            "Paracétamol 1 g 3 fois par jour pendant 5 jours.\nSirop antitussif le soir si la toux sèche gêne le sommeil.\nRepos et hydratation."
        },
        {
            "Amoxicilline + acide clavulanique 1 g matin et soir pendant 7 jours (adulte).\nIbuprofène 400 mg 3 fois par jour au cours des repas pendant 3 jours.",
            "Benzathine benzylpénicilline 1,2 million d’UI en une injection intramusculaire unique.\nParacétamol 500 mg, 2 comprimés si douleur.",
            "Nitrofurantoïne 100 mg 3 fois par jour pendant 5 jours.\nBoire abondamment.",
            "Paracétamol 500 mg, 2 comprimés 3 fois par jour.\nInhalations de vapeur d’eau matin et soir.\nPas d’antibiotique chez l’adulte sain."
        },
        {
            "Amoxicilline 500 mg, 2 gélules 2 fois par jour pendant 7 jours.\nParacétamol 500 mg, 2 comprimés 3 fois par jour.\nPenser au paludisme si la fièvre persiste.",
            "Amoxicilline 1 g matin et soir pendant 10 jours.\nParacétamol 1 g 3 fois par jour.\nGargarismes à l’eau salée tiède.",
            "Cotrimoxazole 800/160 mg matin et soir pendant 3 jours.\nBoire au moins 2 litres d’eau par jour.",
            "Paracétamol 500 mg, 2 comprimés 3 fois par jour.\nMiel et boissons chaudes contre la toux.\nTest de paludisme si fièvre."
        },
        {
            "Amoxicilline 40 à 50 mg/kg/jour en 2 prises pendant 5 jours.\nAntalgique : paracétamol.\nRéévaluer à 48-72 heures.",
            "Amoxicilline 50 mg/kg/jour, sans dépasser 1 g par prise, pendant 10 jours.\nEn cas d’allergie à la pénicilline : azithromycine 500 mg par jour pendant 3 jours.",
            "Nitrofurantoïne 100 mg 2 fois par jour pendant 5 jours, ou fosfomycine 3 g en prise unique.\nECBU si fièvre ou récidive.",
            "Traitement symptomatique : paracétamol, hydratation.\nAntibiotique seulement en cas de pneumonie ou de BPCO décompensée."
        }
    };
}
